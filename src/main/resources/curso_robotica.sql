-- Base de datos a la que se conecta DataBase.getConnection, con la tabla que usan el ejemplo del README y las pruebas.
CREATE DATABASE IF NOT EXISTS curso_robotica;
USE curso_robotica;

CREATE TABLE IF NOT EXISTS usuarios (
    usuario VARCHAR(16) PRIMARY KEY,
    password VARCHAR(16) NOT NULL
);
